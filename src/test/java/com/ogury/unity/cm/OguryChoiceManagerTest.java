/*
 * Checks the consent bridge. An edit before any ask must fail, then ask and edit must both
 * complete, and the status calls must return the consent SDK's fixed values. The second test sends
 * several config strings and expects only the valid object to reach the SDK, with the others
 * logged under OguryUnity.
 */
package com.ogury.unity.cm;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ogury.unity.BridgeTestBase;

import org.junit.Test;

public class OguryChoiceManagerTest extends BridgeTestBase {
    @Test
    public void asksThenEditsAndReadsTheStatus() {
        OguryChoiceManager choiceManager = new OguryChoiceManager();
        // Called before any ask, so the expected reply is ForwardOnEditError with errorCode 1.
        choiceManager.edit();
        idle();
        choiceManager.ask();
        idle();
        assertTrue(choiceManager.isEditAvailable());
        choiceManager.edit();
        idle();

        assertEquals(asList("ForwardOnEditError {\"errorCode\":1}", "ForwardOnAskComplete {\"answer\":\"NO_ANSWER\"}",
                "ForwardOnEditComplete {\"answer\":\"NO_ANSWER\"}"), received("OguryChoiceManagerCallbackForwarder"));
        assertFalse(choiceManager.hasPaid());
        // Built directly rather than through choiceManager, and compared with the fixed string
        // that CcpafV1.getUspString returns.
        assertEquals("1---", new OguryChoiceManagerCcpafV1().getUSPString());
    }

    @Test
    public void passesAConfigObjectAndDropsBadJson() {
        OguryChoiceManager choiceManager = new OguryChoiceManager();
        choiceManager.updateOguryCmConfig("{\"language\":\"fr\",\"timeout\":30}");
        choiceManager.updateOguryCmConfig("{\"language\":");
        choiceManager.updateOguryCmConfig("[1, 2]");
        choiceManager.updateOguryCmConfig(null);
        idle();

        // Only the first string reaches the SDK, printed as {language=fr, timeout=30}. The errors
        // keep call order: malformed text, then not an object, then null.
        assertEquals(singletonList("updateOguryCmConfig({language=fr, timeout=30})"), logged("OguryChoiceManager"));
        assertEquals(asList("Failed to parse consent config '{\"language\":'.", "Failed to parse consent config '[1, 2]'.",
                "No consent config given."), logged("OguryUnity"));
    }
}
