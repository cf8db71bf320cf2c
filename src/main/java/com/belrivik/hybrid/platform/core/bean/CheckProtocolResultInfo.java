package com.belrivik.hybrid.platform.core.bean;

public class CheckProtocolResultInfo {

    public String protocolTitle;//	string	协议标题
    public String protocolContent;//string	协议正文
    /**
     * An unset protocolStatus reads 0, the same value as "protocol does not exist".
     */
    public int protocolStatus;//int	0表示协议不存在，2表示新协议，1表示已签署

}
