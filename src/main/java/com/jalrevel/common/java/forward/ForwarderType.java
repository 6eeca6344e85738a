/*
 * Lists the three modes a forwarder can be created with.
 */
package com.jalrevel.common.java.forward;

public enum ForwarderType {
    LocalForwarder,

    WebForwarder,

    CloudFunctionForwarder,
}
