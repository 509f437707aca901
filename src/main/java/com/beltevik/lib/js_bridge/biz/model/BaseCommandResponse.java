/*
 * Empty common supertype that command response models, such as the user-info response, extend.
 */
package com.beltevik.lib.js_bridge.biz.model;

public class BaseCommandResponse {
}
