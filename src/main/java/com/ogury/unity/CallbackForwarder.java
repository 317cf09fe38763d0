/*
 * Turns each SDK event into a JSON string and passes it to UnityPlayer.UnitySendMessage. The three
 * send helpers start from one LinkedHashMap with instanceId first, add their own keys in order,
 * and hand it to send. Android's JSONObject keeps that insertion order, and the tests compare
 * whole payload strings against it.
 */
package com.ogury.unity;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the forwarders: sends each event to the Unity game object named after the forwarder's
 * class, with a JSON payload that carries the instance id.
 */
public abstract class CallbackForwarder {
    protected void sendEmptyMessage(String method, int instanceId) {
        send(method, payload(instanceId));
    }

    /**
     * A null message leaves the key out rather than writing a JSON null, so Unity then gets only
     * {"instanceId":4,"errorCode":2003}.
     */
    protected void sendErrorMessage(String method, int instanceId, int errorCode, String message) {
        Map<String, Object> payload = payload(instanceId);
        payload.put("errorCode", errorCode);
        if (message != null) payload.put("message", message);
        send(method, payload);
    }

    protected void sendMessage(String method, int instanceId, JSONObject message) {
        Map<String, Object> payload = payload(instanceId);
        // Copies every key of message after instanceId; a key named instanceId in message would
        // replace the id's value but keep its first position.
        for (Iterator<String> keys = message.keys(); keys.hasNext(); ) {
            String key = keys.next();
            payload.put(key, message.opt(key));
        }
        send(method, payload);
    }

    /**
     * Sends the payload as it is, without an instance id: the consent forwarder has no instance.
     */
    protected void send(String method, Map<String, ?> payload) {
        UnityPlayer.UnitySendMessage(getClass().getSimpleName(), method, new JSONObject(payload).toString());
    }

    private static Map<String, Object> payload(int instanceId) {
        Map<String, Object> payload = new LinkedHashMap<String, Object>();
        payload.put("instanceId", instanceId);
        return payload;
    }
}
