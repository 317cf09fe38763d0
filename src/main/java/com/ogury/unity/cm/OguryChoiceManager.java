/*
 * Exposes the SDK's consent manager to Unity. ask, edit and config updates are posted to the main
 * thread, with ask and edit using the current Unity activity and a callback forwarder for each.
 * The applies, paid and edit-availability queries call the SDK directly on the caller's thread.
 */
package com.ogury.unity.cm;

import com.ogury.cm.OguryCmConfig;
import com.ogury.unity.utils.HandlerUtils;
import com.unity3d.player.UnityPlayer;

public class OguryChoiceManager {
    /**
     * Shared by every instance, since the class keeps no other state.
     */
    private static OguryCmConfigParser configParser = new OguryCmConfigParser();

    public void ask() {
        HandlerUtils.dispatchOnMainThread(new Runnable() {
            @Override
            public void run() {
                com.ogury.cm.OguryChoiceManager.ask(UnityPlayer.currentActivity, OguryChoiceManagerCallbackForwarder.forAsk());
            }
        });
    }

    public boolean ccpaApplies() {
        return com.ogury.cm.OguryChoiceManager.ccpaApplies();
    }

    public void edit() {
        HandlerUtils.dispatchOnMainThread(new Runnable() {
            @Override
            public void run() {
                com.ogury.cm.OguryChoiceManager.edit(UnityPlayer.currentActivity, OguryChoiceManagerCallbackForwarder.forEdit());
            }
        });
    }

    public boolean gdprApplies() {
        return com.ogury.cm.OguryChoiceManager.gdprApplies();
    }

    public boolean hasPaid() {
        return com.ogury.cm.OguryChoiceManager.hasPaid();
    }

    public boolean isEditAvailable() {
        return com.ogury.cm.OguryChoiceManager.isEditAvailable();
    }

    public void updateOguryCmConfig(String json) {
        // When the parser returns null, the update is skipped with no callback or log.
        final OguryCmConfig config = configParser.parseConfig(json);
        if (null != config) {
            HandlerUtils.dispatchOnMainThread(config, new HandlerUtils.VoidFunction1<OguryCmConfig>() {
                @Override
                public void run(OguryCmConfig oguryCmConfig) {
                    com.ogury.cm.OguryChoiceManager.updateOguryCmConfig(oguryCmConfig);
                }
            });
        }
    }
}
