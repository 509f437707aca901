package com.netease.nimlib.push.service;

import com.netease.nimlib.push.link.LinkManager;

/** The push client's link probe for one run (started with the client, released at its shutdown). */
public class PushManager extends LinkManager {
}
