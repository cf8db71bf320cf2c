/*
 * Requires a reOpenVoice flag at construction; the Fragment stays null until setFragment or a
 * direct assignment, since that field is public too.
 */
package com.belrivik.hybrid.platform.robot.action;

import androidx.fragment.app.Fragment;

public class StartSpeechAction {
    public StartSpeechAction(boolean reOpenVoice) {
        this.reOpenVoice = reOpenVoice;
    }

    public boolean reOpenVoice;
    public Fragment fragment;

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
