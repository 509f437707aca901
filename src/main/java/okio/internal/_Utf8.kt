/*
 * Converts between Kotlin strings, which hold UTF-16 chars, and UTF-8 byte arrays, using only
 * locals and no shared state. The encoder copies a leading ASCII run directly, then branches on
 * each char's code range to write 1, 2, 3 or 4 bytes, replacing an unpaired surrogate with '?'.
 * The decoder checks the range, then sorts each lead byte by its high bits and checks the
 * continuation bytes that follow. It writes U+FFFD for truncated, malformed, overlong, surrogate
 * or out-of-range sequences and steps past only the bytes that formed the attempted sequence.
 */
package okio.internal

import text.StringDecoder

internal fun commonAsUtf8ToByteArray(string: String): ByteArray {
  // Four bytes per char is an upper bound: a BMP char needs at most three, and a surrogate pair
  // uses four bytes for two chars, so writes never overrun.
  val data = ByteArray(string.length * 4)
  var i = 0
  val length = string.length

  @Suppress("NAME_SHADOWING")
  var index = 0

  // Assume the data is ASCII. This check will verify we have 7-bit data.
  while (i < length) {
    val c = string[i]

    // The first non-ASCII char leaves i pointing at it, so the general loop below starts from that
    // char.
    if (c.code >= 0x80) {
      break
    }

    data[index++] = c.code.toByte()
    i++
  }

  while (i < length) {
    val c = string[i]

    when {
      c.code < 0x80 -> {
        data[index++] = c.code.toByte()
        i++

        // Fast-path contiguous runs of ASCII characters.
        while (i < length && string[i].code < 0x80) {
          data[index++] = string[i].code.toByte()
          i++
        }
      }

      // Two-byte form, e.g. 'é' U+00E9 gives 0xE9 shr 6 = 3 → 0xC3 and 0xE9 and 0x3f = 0x29 →
      // 0xA9, so C3 A9.
      c.code < 0x800 -> {
        data[index++] = ((c.code shr 6) or 0xc0).toByte()
        data[index++] = ((c.code and 0x3f) or 0x80).toByte()
        i++
      }

      // Every char from 0x800 to 0xFFFF outside the surrogate block takes three bytes, e.g. '€'
      // U+20AC → E2 82 AC.
      c.code < 0xd800 || c.code > 0xdfff -> {
        data[index++] = ((c.code shr 12) or 0xe0).toByte()
        data[index++] = (((c.code shr 6) and 0x3f) or 0x80).toByte()
        data[index++] = ((c.code and 0x3f) or 0x80).toByte()
        i++
      }

      else -> {
        // c is a surrogate.
        val low = (i + 1).takeIf { it < length }?.let { string[it].code } ?: 0
        // A lone low surrogate, or a high one not followed by a low one (at the end of the string
        // low is 0, which fails the range test), becomes '?' and only one char is consumed, so the
        // next char is still examined.
        if (c.code > 0xdbff || low !in 0xdc00..0xdfff) {
          data[index++] = '?'.code.toByte()
          i++
          continue
        }

        // UTF-16 high surrogate: 110110xxxxxxxxxx (10 bits)
        // UTF-16 low surrogate:  110111yyyyyyyyyy (10 bits)
        // Unicode code point:    00010000000000000000 + xxxxxxxxxxyyyyyyyyyy (21 bits)
        val codePoint = 0x010000 + (c.code shl 10) + low - (0xd800 shl 10) - 0xdc00

        // UTF-8 byte1: 11110xxx
        // UTF-8 byte2: 10xxxxxx
        // UTF-8 byte3: 10xxyyyy
        // UTF-8 byte4: 10yyyyyy
        data[index++] = ((codePoint shr 18) or 0xf0).toByte()
        // Example: the pair D83D DE00 gives codePoint 0x10000 + (0x3D shl 10) + 0x200 = 0x1F600,
        // written as F0 9F 98 80.
        data[index++] = (((codePoint shr 12) and 0x3f) or 0x80).toByte()
        data[index++] = (((codePoint shr 6) and 0x3f) or 0x80).toByte()
        data[index++] = ((codePoint and 0x3f) or 0x80).toByte()
        // Both chars of the pair have been consumed.
        i += 2
      }
    }
  }

  // Trims the oversized buffer to the bytes actually written.
  return data.copyOf(index)
}

internal fun commonToUtf8String(bytes: ByteArray, beginIndex: Int = 0, endIndex: Int = bytes.size): String {
  // An empty range is accepted and yields an empty string; only a negative start, an end past the
  // array or an inverted range throws.
  if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
    throw ArrayIndexOutOfBoundsException(
      StringDecoder.decode("siz\$e=") + bytes.size + StringDecoder.decode(" be\$gin%Ind&ex=") + beginIndex +
        StringDecoder.decode(" en\$dIn%dex&=") + endIndex
    )
  }

  // Each byte yields at most one char, and a four-byte sequence yields two chars, so the byte
  // count bounds the output.
  val dst = CharArray(endIndex - beginIndex)

  var i = beginIndex
  var j = 0
  while (i < endIndex) {
    val b = bytes[i]

    // 1-byte(7-bit): 0xxxxxxx
    if (b >= 0) {
      // Bytes are signed, so a non-negative value is a 0xxxxxxx ASCII byte.
      dst[j++] = b.toInt().toChar()
      i++

      // Fast-path contiguous runs of ASCII characters.
      while (true) {
        if (i >= endIndex) break
        val byte = bytes[i]
        if (byte < 0) break
        dst[j++] = byte.toInt().toChar()
        i++
      }

      continue
    }

    // Number of input bytes this step consumes, set by whichever branch below runs.
    val requiredSize: Int
    // toInt sign-extends, so shr 5 == -2 means the top bits are 110, e.g. 0xC3 is -61 and -61 shr
    // 5 = -2.
    if (b.toInt() shr 5 == -2) {
      // 2-byte(11-bit): 110xxxxx 10xxxxxx
      when {
        // A two-byte lead at the very end yields U+FFFD and consumes just the lead.
        endIndex <= i + 1 -> {
          dst[j++] = '\ufffd'
          requiredSize = 1
        }
        else -> {
          val b2 = bytes[i + 1]
          when {
            (b2.toInt() and 0xc0) != 0x80 -> {
              dst[j++] = '\ufffd'
              requiredSize = 1
            }
            else -> {
              // The xor with 0xf80 cancels the sign-extension and marker bits, e.g. C3 A9 gives
              // 0xE9.
              val codePoint = (b.toInt() shl 6) xor (b2.toInt() xor 0xf80)
              requiredSize = 2
              // Overlong forms such as C0 80 still consume both bytes but yield U+FFFD.
              if (codePoint < 0x80) {
                dst[j++] = '\ufffd'
              } else {
                // Found a 2-byte char.
                dst[j++] = codePoint.toChar()
              }
            }
          }
        }
      }
    } else if (b.toInt() shr 4 == -2) {
      // 3-byte(16-bit): 1110xxxx 10xxxxxx 10xxxxxx
      when {
        endIndex <= i + 2 -> {
          dst[j++] = '\ufffd'
          when {
            // A truncated sequence consumes its lead plus the second byte only if that byte is a
            // continuation, producing a single U+FFFD.
            endIndex <= i + 1 || (bytes[i + 1].toInt() and 0xc0) != 0x80 -> {
              requiredSize = 1
            }
            else -> {
              requiredSize = 2
            }
          }
        }
        else -> {
          val b2 = bytes[i + 1]
          when {
            (b2.toInt() and 0xc0) != 0x80 -> {
              dst[j++] = '\ufffd'
              requiredSize = 1
            }
            else -> {
              val b3 = bytes[i + 2]
              when {
                (b3.toInt() and 0xc0) != 0x80 -> {
                  dst[j++] = '\ufffd'
                  requiredSize = 2
                }
                else -> {
                  // The xor constant removes the sign extension and marker bits, e.g. E2 82 AC
                  // gives 0x20AC.
                  val codePoint =
                    (b.toInt() shl 12) xor (b3.toInt() xor 0xfffe1f80.toInt() xor (b2.toInt() shl 6))
                  requiredSize = 3
                  when {
                    // Overlong forms below 0x800 and encoded surrogates both consume three bytes
                    // but yield U+FFFD.
                    codePoint < 0x800 -> {
                      dst[j++] = '\ufffd'
                    }
                    codePoint in 0xd800..0xdfff -> {
                      dst[j++] = '\ufffd'
                    }
                    else -> {
                      // Found a 3-byte char.
                      dst[j++] = codePoint.toChar()
                    }
                  }
                }
              }
            }
          }
        }
      }
    } else if (b.toInt() shr 3 == -2) {
      // 4-byte(21-bit): 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
      when {
        endIndex <= i + 3 -> {
          dst[j++] = '\ufffd'
          when {
            // Consumes the lead plus however many leading continuation bytes are present, so a
            // valid but cut-off prefix becomes one U+FFFD.
            endIndex <= i + 1 || (bytes[i + 1].toInt() and 0xc0) != 0x80 -> {
              requiredSize = 1
            }
            endIndex <= i + 2 || (bytes[i + 2].toInt() and 0xc0) != 0x80 -> {
              requiredSize = 2
            }
            else -> {
              requiredSize = 3
            }
          }
        }
        else -> {
          val b2 = bytes[i + 1]
          when {
            (b2.toInt() and 0xc0) != 0x80 -> {
              dst[j++] = '\ufffd'
              requiredSize = 1
            }
            else -> {
              val b3 = bytes[i + 2]
              when {
                (b3.toInt() and 0xc0) != 0x80 -> {
                  dst[j++] = '\ufffd'
                  requiredSize = 2
                }
                else -> {
                  val b4 = bytes[i + 3]
                  when {
                    (b4.toInt() and 0xc0) != 0x80 -> {
                      dst[j++] = '\ufffd'
                      requiredSize = 3
                    }
                    else -> {
                      // Example: F0 9F 98 80 gives 0x1F600.
                      val codePoint = (b.toInt() shl 18) xor
                        (b4.toInt() xor 0x381f80 xor (b3.toInt() shl 6) xor (b2.toInt() shl 12))
                      requiredSize = 4

                      when {
                        // Values past U+10FFFF, surrogates and overlong forms below 0x10000 are
                        // all rejected after consuming four bytes.
                        codePoint > 0x10ffff -> {
                          dst[j++] = '\ufffd'
                        }
                        codePoint in 0xd800..0xdfff -> {
                          dst[j++] = '\ufffd'
                        }
                        codePoint < 0x10000 -> {
                          dst[j++] = '\ufffd'
                        }
                        codePoint == 0xfffd -> {
                          dst[j++] = '\ufffd'
                        }
                        else -> {
                          // Found a 4-byte char, written as a surrogate pair.
                          dst[j++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                          // (cp ushr 10) + 0xD7C0 equals 0xD800 + ((cp - 0x10000) shr 10), so
                          // 0x1F600 gives D83D, and its low ten bits 0x200 give DE00.
                          dst[j++] = ((codePoint and 0x03ff) + 0xdc00).toChar()
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    } else {
      // A stray continuation byte or a lead of 0xF8 or above becomes U+FFFD and only that byte is
      // skipped.
      dst[j++] = '\ufffd'
      i += 1
      continue
    }

    i += requiredSize
  }

  // Only the first j slots were filled.
  return dst.concatToString(0, j)
}
