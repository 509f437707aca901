package com.beltevik.lib.images

import ui.skin.SkinLayoutInflater

/**
 * Handed to the skin manager's registerViewWrapperCallback; carries the wrapper factory that builds
 * the wrapper views for the activity's skin inflater.
 */
class ViewWrapperCallback(val factory: PackageImageLayoutInflaterWrapper.LayoutInflaterFactory) :
    SkinLayoutInflater.SkinListener
