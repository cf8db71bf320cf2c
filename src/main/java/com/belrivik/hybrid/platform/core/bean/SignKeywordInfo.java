package com.belrivik.hybrid.platform.core.bean;

/**
 * Anti-cheat keywords from the server.
 */
public class SignKeywordInfo {
    public String[] PackageName;
    public String[] SoLibrary;
    public String[] RootKeyWord;
}
