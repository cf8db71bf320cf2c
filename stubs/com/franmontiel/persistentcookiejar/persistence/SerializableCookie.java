// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.persistence.SerializableCookie): turns a cookie
// into a hex string and back.
package com.franmontiel.persistentcookiejar.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import okhttp3.Cookie;

public class SerializableCookie {

    public String encode(Cookie cookie) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(cookie.name());
            out.writeUTF(cookie.value());
            out.writeLong(cookie.persistent() ? cookie.expiresAt() : -1L);
            out.writeUTF(cookie.domain());
            out.writeUTF(cookie.path());
            out.writeBoolean(cookie.secure());
            out.writeBoolean(cookie.httpOnly());
            out.writeBoolean(cookie.hostOnly());
            out.flush();
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes.toByteArray()) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Null when the text is not an encoded cookie. */
    public Cookie decode(String encodedCookie) {
        try {
            byte[] data = new byte[encodedCookie.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(encodedCookie.substring(i * 2, i * 2 + 2), 16);
            }
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            Cookie.Builder builder = new Cookie.Builder().name(in.readUTF()).value(in.readUTF());
            long expiresAt = in.readLong();
            if (expiresAt != -1L) builder.expiresAt(expiresAt);
            String domain = in.readUTF();
            builder.path(in.readUTF());
            if (in.readBoolean()) builder.secure();
            if (in.readBoolean()) builder.httpOnly();
            if (in.readBoolean()) builder.hostOnlyDomain(domain);
            else builder.domain(domain);
            return builder.build();
        } catch (Exception e) {
            return null;
        }
    }
}
