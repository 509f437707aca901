package com.beltevik.lib.images

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

// Extension and top-level forms of ImageUtils and LayoutInflaters.

fun Context.loadDrawable(resId: Int): Drawable? = ImageUtils.getDrawable(this, resId)

fun Context.getCompatDrawable(resId: Int): Drawable? = ImageUtils.getDrawable(this, resId)

/** The drawable of [resId] with the application context. */
fun drawableOf(resId: Int): Drawable? = ImageUtils.getDrawable(resId)

fun TypedArray.getDrawableCompat(index: Int): Drawable? = ImageUtils.getDrawable(this, index)

fun RequestManager.loadRes(resId: Int): RequestBuilder<Drawable> = ImageUtils.loadResource(this, resId)

fun <T> RequestBuilder<T>.withPlaceholder(resId: Int): RequestBuilder<T> = ImageUtils.withPlaceholder(this, resId)

fun <T> RequestBuilder<T>.applyPlaceholder(resId: Int): RequestBuilder<T> = ImageUtils.withPlaceholder(this, resId)

/** Glide's error(RequestBuilder), under the name the album adapter hands its default-avatar request by. */
fun <T> RequestBuilder<T>.sa(errorBuilder: RequestBuilder<T>?): RequestBuilder<T> = error(errorBuilder)

fun Context.getInflater(): LayoutInflater = LayoutInflaters.from(this)

@JvmName("inflaterOfReceiver")
fun Context.inflater(): LayoutInflater = LayoutInflaters.from(this)

fun inflater(context: Context?): LayoutInflater = LayoutInflaters.from(context)

fun layoutInflaterOf(context: Context?): LayoutInflater = LayoutInflaters.from(context)
