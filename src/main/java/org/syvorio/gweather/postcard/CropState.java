/*
 * Touch states of the crop box, set by PostcardCropper's touch handlers.
 */
package org.syvorio.gweather.postcard;

public enum CropState {
    NONE, FOCUS, MOVE, EDIT
}
