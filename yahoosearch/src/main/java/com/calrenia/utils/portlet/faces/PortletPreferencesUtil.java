/*
 * Static helpers that reach the current portlet's preferences through the JSF FacesContext, so
 * they work only while a FacesContext is set for the thread and its request is a PortletRequest.
 * Each call fetches the preferences anew; setValue stores at once and turns the portlet's checked
 * exceptions into IOException.
 */
package com.calrenia.utils.portlet.faces;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.portlet.PortletException;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequest;

/**
 * Reads and stores the preferences of the portlet of the current JSF request.
 */
public class PortletPreferencesUtil {

    private static PortletPreferences getPreferences() {
        // The cast throws ClassCastException when the external request is not a PortletRequest.
        PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance()
                .getExternalContext().getRequest();
        return request.getPreferences();
    }

/**
 * Gets the value of a preference.
 * 
 * @param key The name of the preference.
 * @param def The value returned if the preference has none.
 * 
 * @return the value of the preference, or def.
 */
    public static String getValue(String key, String def) {
        return getPreferences().getValue(key, def);
    }

/**
 * Sets the value of a preference and stores the preferences.
 * 
 * @param key The name of the preference.
 * @param value The new value.
 * 
 * @throws IOException if the preference is read-only, the value is invalid or
 * the preferences can't be stored.
 */
    public static void setValue(String key, String value) throws IOException {
        PortletPreferences preferences = getPreferences();
        try {
            preferences.setValue(key, value);
            // Without store the changed value is not kept for later requests.
            preferences.store();
        } catch (PortletException e) {
            // ReadOnlyException from setValue and ValidatorException from store are both
            // PortletExceptions, so callers get one IOException with the original as its cause.
            throw new IOException(e);
        }
    }
}
