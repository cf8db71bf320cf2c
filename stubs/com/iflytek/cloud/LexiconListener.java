// Stand-in for iFlytek MSC speech SDK (com.iflytek.cloud.LexiconListener): told when a user lexicon upload ends.
package com.iflytek.cloud;

public interface LexiconListener {
    void onLexiconUpdated(String lexiconId, SpeechError error);
}
