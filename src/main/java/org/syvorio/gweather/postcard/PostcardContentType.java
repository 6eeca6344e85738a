/*
 * Kinds of postcard content: none, text only, or picture.
 */
package org.syvorio.gweather.postcard;

public enum PostcardContentType {
    
    NONE(),
    TEXT(),
    PICTURE();
    
}
