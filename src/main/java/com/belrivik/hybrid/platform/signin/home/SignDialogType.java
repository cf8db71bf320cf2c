package com.belrivik.hybrid.platform.signin.home;

/**
 * desc   : 考勤首页，弹窗类型
 */
public enum SignDialogType {
    //无网络
    NoNet,
    //页面超时
    PageTimeOut,
    //服务器时间错误/时间校准
    ServerTimeError,
    //签到环境配置异常
    SignConfigurationError,
    //无签到配置
    NoSignConfiguration,
    //签到失败弹框
    SignResultFailed,
    //立即签到失败的默认通用弹窗：非免签用户签到失败
    SignClickFailed,
    //立即签到失败的默认弹窗：非免签用户签到失败无标题时使用
    SignClickFailedNoTitle,
    //立即签到失败的默认弹窗：无message使用
    SignClickFailedNoMessage,

    //签到配置发生变化
    ConfigurationChange,
    //未获取定位权限
    NoLocPermission,
    //无签到权限
    NoSignPermission,
    //非法时间：无法被正常识别的时间
    IllegalTime,
    //刷新首页
    RefreshSignPage,
    //提交Wifi
    SubmitMacIp,
    // 地图签到，开启wifi获取定位精度
    SignHomeLBSAccuracyOpenWifi,
    // 地图签到，定位精度反馈
    SignHomeLBSAccuracyFeedback,
    //未获取蓝牙权限弹框
    NoBlePermission,
    //未获取定位权限弹框：蓝牙签到版本
    NoBleLocPermission,
    //未找到蓝牙设备
    BleMatchNone,
    //未匹配到办公地点
    MatchNone,
    //人脸未采集-被限制
    FaceDataNone_Blocked,
    //人脸未采集-不限制
    FaceDataNone_Unblocked,
    //正常文字
    NormalMessageTip,
    /**
     * The semicolon ends the constant list; any field or method added to this enum must follow it.
     */
    FastClick;
}
