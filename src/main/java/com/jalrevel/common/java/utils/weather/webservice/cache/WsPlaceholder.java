/*
 * Empty package-private class with no fields or methods.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

class WsPlaceholder {
}
