/*
 * Stand-in for the obfuscated form of Glide's CenterCrop transformation that the app builds as
 * fah.kV: the served CenterCrop under that name.
 */
package fah;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class kV extends CenterCrop {
}
