/*
 * Stand-in for the obfuscated form of Glide's CircleCrop transformation that the app builds as
 * fah.jk_2() for the VIP entrance avatar (GUESSED: a round crop, as Glide pairs with
 * CENTER_INSIDE): the served CircleCrop under that name.
 */
package fah;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class jk_2 extends CircleCrop {
}
