/*
 * Relays the result of one consent ask or edit to Unity. The two factories give the same listener
 * different Unity method names, and each payload holds a single key, for example
 * {"answer":"NO_ANSWER"} or {"errorCode":1}.
 */
package com.ogury.unity.cm;

import com.ogury.cm.OguryChoiceManager;
import com.ogury.cm.OguryConsentListener;
import com.ogury.core.OguryError;
import com.ogury.unity.CallbackForwarder;

import java.util.Collections;

/**
 * Forwards the answer or the error of one consent ask or edit to Unity.
 */
public class OguryChoiceManagerCallbackForwarder extends CallbackForwarder implements OguryConsentListener {
    private final String completeMethod;
    private final String errorMethod;

    private OguryChoiceManagerCallbackForwarder(String completeMethod, String errorMethod) {
        this.completeMethod = completeMethod;
        this.errorMethod = errorMethod;
    }

    static OguryChoiceManagerCallbackForwarder forAsk() {
        return new OguryChoiceManagerCallbackForwarder("ForwardOnAskComplete", "ForwardOnAskError");
    }

    static OguryChoiceManagerCallbackForwarder forEdit() {
        return new OguryChoiceManagerCallbackForwarder("ForwardOnEditComplete", "ForwardOnEditError");
    }

    @Override
    public void onComplete(OguryChoiceManager.Answer answer) {
        // name() sends the Java constant's spelling, such as NO_ANSWER, so the Unity side must
        // match that exact text.
        send(completeMethod, Collections.singletonMap("answer", answer.name()));
    }

    @Override
    public void onError(OguryError error) {
        // Only the number from getErrorCode is forwarded; nothing else of the error reaches Unity.
        send(errorMethod, Collections.singletonMap("errorCode", error.getErrorCode()));
    }
}
