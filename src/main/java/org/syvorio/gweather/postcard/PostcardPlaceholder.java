/*
 * Declares an empty public class with no fields or methods.
 */
package org.syvorio.gweather.postcard;

public class PostcardPlaceholder {

}
