/*
 * Pairs a view that shows or hides a voice panel, greets, shows help and receives volume updates
 * with a presenter that drives listening, speaking, lexicon updates, data loading and teardown.
 */
package com.belrivik.hybrid.platform.robot.contract;

public interface RobotContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showVoiceView();

        void hiddenVoiceView();

        void help();

        void hi();

        void onVolumeChanged(int volume, byte[] data);

    }

    interface Presenter {
        void stopSpeaking();

        void startSpeaking(String content);

        void updateLexicon();

        void initiFLYTEK();

        void loadData();

        void showView();

        boolean isListening();

        void startListening(boolean _Continue);

        void stopListening();

        void cancelListening();

        void onDestroy();
    }
}
