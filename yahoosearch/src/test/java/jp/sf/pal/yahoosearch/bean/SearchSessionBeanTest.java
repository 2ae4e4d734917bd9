/*
 * Tests SearchSessionBean against one MockPortletPreferences shared across simulated requests:
 * setUp starts a request over fresh preferences, and the tests that store a value start a second
 * request over the same preferences, then read through a new bean to show that the value was kept.
 * Other tests cover the defaults and a read-only failure.
 */
package jp.sf.pal.yahoosearch.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import javax.portlet.ReadOnlyException;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.portlet.MockPortletPreferences;

public class SearchSessionBeanTest {

    /**
     * A new instance for each test, so values stored by one test never reach another.
     */
    private MockPortletPreferences preferences;

    @Before
    public void setUp() {
        preferences = new MockPortletPreferences();
        SearchSessionExample.startRequest(preferences);
    }

    @Test
    public void storesApplicationIdForTheNextRequest() throws IOException {
        SearchSessionBean bean = new SearchSessionBean();
        bean.setApplicationId("my-app");
        bean.storeApplicationId();

        // A new request and a new bean, so the value is read back from the preferences rather than
        // from the first bean.
        SearchSessionExample.startRequest(preferences);
        assertEquals("my-app", new SearchSessionBean().getApplicationId());
    }

    @Test
    public void storesMaxResultsForTheNextRequest() throws IOException {
        SearchSessionBean bean = new SearchSessionBean();
        bean.setMaxResults(new Integer(25));
        bean.storeMaxResults();

        SearchSessionExample.startRequest(preferences);
        assertEquals(new Integer(25), new SearchSessionBean().getMaxResults());
    }

    @Test
    public void fallsBackToDefaults() throws Exception {
        SearchSessionBean bean = new SearchSessionBean();
        assertEquals("YOUR_APPLICATION_ID", bean.getApplicationId());
        assertEquals(new Integer(10), bean.getMaxResults());
        assertEquals(new Integer(1), bean.getStartPosition());

        // A value that isn't a number is expected to fall back to the default of 10 rather than
        // fail.
        preferences.setValue("MAX_RESULTS", "many");
        assertEquals(new Integer(10), new SearchSessionBean().getMaxResults());
    }

    @Test
    public void readOnlyApplicationIdFailsToStore() {
        // Marking the key read-only makes the mock's setValue throw ReadOnlyException, which
        // storeApplicationId is expected to wrap in an IOException.
        preferences.setReadOnly("APPLICATION_ID", true);
        SearchSessionBean bean = new SearchSessionBean();
        bean.setApplicationId("my-app");
        try {
            bean.storeApplicationId();
            fail("IOException expected");
        } catch (IOException e) {
            assertTrue(e.getCause() instanceof ReadOnlyException);
        }
    }
}
