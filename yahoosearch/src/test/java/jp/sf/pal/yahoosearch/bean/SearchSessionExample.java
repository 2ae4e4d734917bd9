/*
 * Simulates two portlet requests over one MockPortletPreferences: the first stores the application
 * ID and the result count from the arguments, and the second reads them back through a fresh bean.
 * startRequest has to run before the bean is used, as it installs the current FacesContext and its
 * request.
 */
package jp.sf.pal.yahoosearch.bean;

import java.io.IOException;

import javax.portlet.PortletPreferences;

import org.apache.myfaces.test.mock.MockExternalContext;
import org.apache.myfaces.test.mock.MockFacesContext;
import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockPortletPreferences;

/**
 * Example, standing in for the portal and JSF that host the bean: the mocks of
 * spring-test and myfaces-test play a portlet request over the portlet's preferences.
 * Stores the application ID and the result count given as arguments, as the edit
 * page would, then reads them back through a new bean in a new request.
 */
public class SearchSessionExample {

/**
 * Starts a JSF request of the portlet over the given preferences.
 */
    static void startRequest(PortletPreferences preferences) {
        final MockActionRequest portletRequest = new MockActionRequest();
        portletRequest.setPreferences(preferences);
        // Constructing MockFacesContext makes it the current instance, so the object needs no
        // reference; the anonymous external context returns the portlet request, whose preferences
        // are the ones given.
        new MockFacesContext(new MockExternalContext(null, null, null) {
            public Object getRequest() {
                return portletRequest;
            }
        });
    }

    public static void main(String[] args) throws IOException {
        PortletPreferences preferences = new MockPortletPreferences();
        startRequest(preferences);
        SearchSessionBean bean = new SearchSessionBean();
        bean.setApplicationId(args[0]);
        bean.storeApplicationId();
        // Both arguments are required, and new Integer throws NumberFormatException if the second
        // one isn't a number.
        bean.setMaxResults(new Integer(args[1]));
        bean.storeMaxResults();

        // A second request over the same preferences, so the printed values come from what was
        // stored.
        startRequest(preferences);
        bean = new SearchSessionBean();
        System.out.println("application ID: " + bean.getApplicationId());
        System.out.println("result count: " + bean.getMaxResults());
        System.out.println("start position: " + bean.getStartPosition());
    }
}
