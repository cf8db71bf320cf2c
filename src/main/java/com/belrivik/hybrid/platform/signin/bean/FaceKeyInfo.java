/*
 * Response holding a code, a message, and a face-verification token with its timestamp, both kept
 * as Strings.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class FaceKeyInfo {
    public  int     Code;
    public  String  Message;
    public  DataBean   Data;

    public static class DataBean{

        public String verifyFaceToken;
        public String verifyFaceTimestamp;
    }



}
