package com.tencent.mm.opensdk.modelmsg;

/**
 * Stand-in for the WeChat OpenSDK's IMediaObject (the content of a WXMediaMessage).
 */
public interface IMediaObject {
    int TYPE_TEXT = 1;
    int TYPE_MINIPROGRAM = 36;

    int type();

    boolean checkArgs();
}
