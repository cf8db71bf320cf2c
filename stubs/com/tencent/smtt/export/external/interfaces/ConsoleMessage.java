// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.ConsoleMessage): a page console message.
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
    enum MessageLevel { TIP, LOG, WARNING, ERROR, DEBUG }

    MessageLevel messageLevel();

    String message();

    String sourceId();

    int lineNumber();
}
