// Stand-in for the Aliyun player (com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo): only
// used as the element type of a list, so it carries nothing.
package com.aliyun.player.alivcplayerexpand.util.download;

public class AliyunDownloadMediaInfo {
}
