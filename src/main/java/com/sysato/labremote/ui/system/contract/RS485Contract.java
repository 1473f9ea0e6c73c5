/*
 * Declares a presenter that requests the serial settings and parses raw replies. The view receives
 * address, parity, data bits, stop bits and baud rate as integers.
 */
package com.sysato.labremote.ui.system.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface RS485Contract {
    interface View extends BaseMvpContract.View {
        void updateParams(int address, int parity, int dataBits, int stopBits, int baudRate);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);
        void getParams();
    }
}
