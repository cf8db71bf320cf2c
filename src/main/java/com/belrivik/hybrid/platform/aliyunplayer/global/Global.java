/*
 * Holds one process-wide static list of download media info, null until assigned.
 */
package com.belrivik.hybrid.platform.aliyunplayer.global;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.List;

public class Global {


    public static List<AliyunDownloadMediaInfo> mDownloadMediaLists;
}
