package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat OpenSDK's WXAPIFactory. The IWXAPI it makes accepts every request
 * (sendReq returns true) and keeps the last one in {@link #lastReq} (with the app id it was sent
 * under in {@link #lastAppId}) for tests to read.
 */
public final class WXAPIFactory {
    /** The last request any IWXAPI of this factory accepted. */
    public static volatile BaseReq lastReq;
    /** The app id the last request was sent under. */
    public static volatile String lastAppId;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req == null) return false;
                lastReq = req;
                lastAppId = registeredAppId;
                return true;
            }
        };
    }
}
