/*
 * Pairs a presenter that attaches to and detaches from a view with a view exposing loading
 * feedback, a Handler and its activity.
 */
package com.sysato.labremote.mvp;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public interface BaseMvpContract {

    interface Presenter<T extends View> {

        void attachView(T view);

        void detachView();

    }

    interface View {

        void showLoading(String msg, boolean cancel);
        void hideLoading();

        Handler getHandler();
        AppCompatActivity getMyActivity();

    }

}
