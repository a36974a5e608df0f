// Stand-in for Amazon Device Messaging (a push service that does not exist here): the device has no ADM, so there
// is no registration.
package com.amazon.device.messaging;

import android.content.Context;

public class ADM {
    public ADM(Context context) {
        throw new UnsupportedOperationException("Amazon Device Messaging is not on this device");
    }

    public String getRegistrationId() {
        return null;
    }

    public void startRegister() {
    }
}
