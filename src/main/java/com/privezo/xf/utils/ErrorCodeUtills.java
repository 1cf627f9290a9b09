package com.privezo.xf.utils;

import com.kingja.loadsir.core.LoadService;
import com.privezo.xf.status.ErrorCallback;
import com.privezo.xf.status.TimeoutCallback;

public class ErrorCodeUtills {

    /**
     * Shows the state page for a failed request. BaseObserver reports a failed connection as 1001
     * and a timeout as 1002: both get the timeout page. Code 0 is a client-side input check whose
     * message is only toasted, so the page stays. Any other code (HTTP errors, error codes of the
     * server, 1003 for other exceptions) gets the error page.
     */
    public static void disposeEorCode(int code, LoadService loadService) {
        // A page without a LoadService gets no state page at all. The code is simply dropped here.
        if (loadService == null) {
            return;
        }
        switch (code) {
            case 0:
                break;
            case 1001:
            case 1002:
                loadService.showCallback(TimeoutCallback.class);
                break;
            default:
                // This also covers negative and unknown codes.
                loadService.showCallback(ErrorCallback.class);
                break;
        }
    }
}
