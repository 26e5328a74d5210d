// Stand-in for the mobile ads SDK: a banner that always loads blank.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.MainThreadHandler;

public class AdView extends View {
    public AdEventListener listener = new AdEventListener() {
    };
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // A blank banner of the size's height
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                (int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a load on the next main-looper turn; the real banner fetches an ad and can
     * report a failure.
     */
    public void loadAd(AdRequest request) {
        MainThreadHandler.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded();
            }
        });
    }
}
