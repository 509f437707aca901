package app.animation2

import android.util.SparseArray
import aaa.b5.b5_2
import app.text.stripNoiseChars
import kmu.NJ_2
import kmu.QS_2
import kmu.Zg_2
import kmu.aaR
import kmu.anr
import koY.jM
import org.json.JSONArray
import org.json.JSONObject

/**
 * Computes byte sizes of heap dump objects by id. When built from a JSON object
 * it instead holds the parsed frames keyed by frame id.
 */
class DataSizeCalculator private constructor(val source: Any) {
  /**
   * Only this form works with calculateSize. The JSON form holds a SparseArray, so the cast there
   * throws ClassCastException.
   */
  constructor(snapshot: NJ_2) : this(snapshot as Any)

  // Reads the frame array into a SparseArray keyed by frame id
  constructor(source: JSONObject) : this(SparseArray<FrameData>() as Any) {
    val frames: JSONArray? = source.getJSONArray("fra\$me".stripNoiseChars())
    val frameCount = frames?.length() ?: 0
    for (i in 0..<frameCount) {
      if (frames == null) continue
      val frameObj = frames.getJSONObject(i)
      if (frameObj != null) {
        // SparseArray.put replaces an earlier frame with the same id, so for duplicate ids the
        // last frame wins.
        val frame = FrameData(frameObj)
        (this.source as SparseArray<FrameData>).put(frame.id, frame)
      }
    }
  }

  /**
   * Calculates the byte size of the object with the given id:
   * - instance: its class's instance size, plus the value array for java.lang.String
   * - object array: element ids; for arrays whose class name is in [jM.b5] also the size
   *   of the first non-zero element times the number of non-zero elements
   * - primitive array: element size times element count
   * - any other object: [QS_2.n]
   *
   * @param id Object ID to calculate size for
   * @return Size in bytes
   */
  fun calculateSize(id: Long): Int {
     val snapshot = (source as NJ_2)
      val instance: QS_2 = snapshot.fn(id)
      return when (instance) {
        is QS_2.cx -> {
          if (instance.bs() == "java.lang.String") {
            // If string, add backing array size too
            val backingArrayId = instance.fn("jav\$a.l%ang&.St'rin(g".stripNoiseChars(), "val\$ue".stripNoiseChars())
              ?.aM
              ?.aM()

            // The backing array is sized by recursion. If the field is absent, it adds 0.
            val backingArraySize = backingArrayId?.let { calculateSize(it) } ?: 0
            instance.a7().bs.aM + backingArraySize
          } else {
            // If not, only the object size
            instance.a7().bs.aM
          }
        }

        is QS_2.u_2 -> {
          if (jM.b5.contains(instance.a7())) {
            val elementIds = instance.aM().b5
            // Every slot counts, zero ids included. For example, 10 slots with eG() = 4 gives 40.
            val entries = elementIds.size * snapshot.eG()

            // Only the first non-zero element is measured, and its size is applied to every
            // non-zero element. With 3 non-zero of 10 slots, a first element of 24 and entries of
            // 40, the result is 24 * 3 + 40 = 112.
            val firstID = elementIds.firstOrNull { it != 0L }
            if (firstID != null) {
              calculateSize(firstID) * elementIds.count { it != 0L } + entries
            } else {
              // If all ids are zero, only the slot cost is counted.
              entries
            }
          } else {
            val arrayHeader = instance.aM
            val entries = (arrayHeader.eG.b5(instance.bs) as b5_2.u_2?)?.b5?.size ?: (arrayHeader.jz.b5(
              arrayHeader.ha.a7.toLong() + instance.a7.b5 + anr.INT.a7(),
              anr.INT.a7().toLong(),
              aaR
            ) as Number).toInt()

            // For example, 5 entries times 4 gives 20.
            entries * arrayHeader.ha.a7
          }
        }

        is QS_2.a7_2 -> {
          val arrayHeader = instance.aM
          val record = arrayHeader.eG.b5(instance.bs) as b5_2.a7_2?
          when (record) {
            is b5_2.a7_2.u_2 -> anr.CHAR.a7() * record.b5.size
            is b5_2.a7_2.a7_3 -> anr.DOUBLE.a7() * record.b5.size
            is b5_2.a7_2.fP_2 -> anr.SHORT.a7() * record.b5.size
            is b5_2.a7_2.bQ -> anr.INT.a7() * record.b5.size
            is b5_2.a7_2.dq_2 -> anr.LONG.a7() * record.b5.size
            is b5_2.a7_2.b5_3 -> anr.BOOLEAN.a7() * record.b5.size
            is b5_2.a7_2.bs -> anr.FLOAT.a7() * record.b5.size
            is b5_2.a7_2.cx -> anr.BYTE.a7() * record.b5.size
            null -> {
              val count = (arrayHeader.jz.b5(
                arrayHeader.ha.a7.toLong() + instance.a7.n + anr.INT.a7(),
                anr.INT.a7().toLong(),
                Zg_2
              ) as Number).toInt()
              // values() throws ArrayIndexOutOfBoundsException if the index is outside the enum.
              // For example, a count of 8 with an entry whose a7() is 2 gives 16.
              anr.values()[instance.a7.b5].a7() * count
            }
          }
        }

        is QS_2.b5 -> instance.n()
      }
  }
}
