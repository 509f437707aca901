package com.beltevik.lib.images

/** [LayoutInflaters] under the name the moment item inflates its layout by. */
typealias InflaterFactory = LayoutInflaters
