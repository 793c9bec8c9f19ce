package com.selvirel.easycast.ads.interfaces;

public interface OnAdCallback {
    void onAdDismiss();
}
