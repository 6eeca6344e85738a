/*
 * Empty package-private class with no members or behavior.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

class PlaceholderDailyCache {
}
