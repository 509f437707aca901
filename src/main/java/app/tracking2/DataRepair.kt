/*
 * Merges MMKV store files spread over several directories into one main directory, moves that
 * directory to the data directory's path and leaves a tag file there so later calls stop early.
 * repairData does all of it. For each store file that has a companion file (its name plus a fixed
 * suffix), it does one of three things. It moves the file into the main directory, or merges the
 * keys named by a matching StoreSpec through copyValue, or keeps whichever copy is larger.
 * Subclasses supply StoreSpec lists through getSchemas, and every step is reported through log.
 */
package app.tracking2

import android.content.Context
import com.tencent.mmkv.MMKV
import app.text.StringDecoder
import logging.Logger
import ui.layout.CharAppender as BuilderTails
import unnamed.StringBuilders
import java.io.File
import java.io.IOException

/**
 * Subclasses only provide the schema list. The repair logic sits in the companion object and runs
 * without an instance.
 */
abstract class DataRepair(val context: Context) {

    /** The stores to repair and the keys of each, which a repair hands [repairData] (MmkvSchemaProvider gives them). */
    abstract fun getSchemas(): List<StoreSpec>

    /**
     * A store name, matched exactly against store file names in repairData, with a key-to-class
     * map whose classes choose the branch in copyValue.
     */
    class StoreSpec(val name: String, types: LinkedHashMap<String, Class<*>>) {
        // The same LinkedHashMap instance is exposed as a read-only Map, so the merge loop visits
        // keys in the order they were inserted.
        val types: Map<String, Class<*>> = types

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("Com\$pat%MMK&VID'(mm(kvI)d="))
            StringBuilders.appendValueAndText(builder, name, ", t\$ype%s=")
            return BuilderTails.appendAndBuild(builder, types, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StoreSpec) return false

            if (name != other.name) return false
            if (types != other.types) return false

            return true
        }

        // Uses the same two fields as equals, so equal specs hash alike.
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + types.hashCode()
            return result
        }
    }

    companion object {
        // A tag file in the data directory marks a finished repair
        @JvmStatic
        fun isRepaired(dataDir: File): Boolean {
            return File(dataDir, StringDecoder.decode("mmk\$v_d%ata&_re'pai(red).ta*g")).exists().apply {
                log(StringDecoder.decode("che\$ckN%oNe&edR'epa(ir:) ") + this)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun repairData(dataDir: File, mainDir: File, others: List<File>, storeSpec: List<StoreSpec>?) {
            if (isRepaired(dataDir)) {
                log(StringDecoder.decode("dat\$a r%epa&ire'd"))
                return
            }

            // Fast path when mainDir is a separate directory that does not exist and no other
            // source directory exists: nothing needs merging, so only the tag is written. When
            // mainDir equals dataDir this check is skipped.
            if (mainDir != dataDir && !mainDir.exists()) {
                if (ArrayList(others.filter { it != dataDir }).none { it.exists() }) {
                    log(StringDecoder.decode("mmk\$v d%ata& no'rma(l"))
                    val tag = File(dataDir, StringDecoder.decode("mmk\$v_d%ata&_re'pai(red).ta*g"))
                    if (!tag.exists()) {
                        tag.mkdirs()
                        tag.createNewFile()
                    }
                    return
                }
            }
            log(StringDecoder.decode("sta\$rt %rep&air'Dat(a: )mai*nDi+r=") + mainDir.absolutePath)

            // dataDir is visited first, then others. A duplicate entry is harmless, because the
            // first visit deletes the directory and the second fails the exists check.
            val toBeReindexd = arrayListOf(dataDir).apply { addAll(others) }
            // Shared across all directories and files, so every temporary name gets its own
            // suffix. Each merge takes two values: the first merge uses 0 and 1, the second 2 and
            // 3.
            var index = 0
            toBeReindexd.forEach { storeDir ->
                if (storeDir != mainDir && storeDir.exists()) {
                    log(StringDecoder.decode("pro\$ces%s d&ir:' ") + storeDir.absolutePath)
                    // If listFiles returns null, no files are handled, but the directory is still
                    // deleted below.
                    storeDir.listFiles()?.forEach { mmkvFile ->
                        if (mmkvFile.name.endsWith(StringDecoder.decode(".cr\$c"))) {
                            return@forEach
                        }

                        val crcFile = File(mmkvFile.absolutePath + StringDecoder.decode(".cr\$c"))
                        // A store file without a companion is left in place and is removed when
                        // its whole directory is deleted at the end.
                        if (!crcFile.exists()) {
                            return@forEach
                        }

                        log(StringDecoder.decode("cur\$ren%t d&ata' fi(le:) ") + mmkvFile.absolutePath)

                        val mainMMKVFile = File(mainDir, mmkvFile.name)
                        val mainCrcFile = File(mainMMKVFile.absolutePath + StringDecoder.decode(".cr\$c"))

                        // With no main copy, the source simply moves over. The old main companion
                        // is deleted first so it cannot stay paired with the moved store.
                        if (!mainMMKVFile.exists()) {
                            mainDir.mkdirs()
                            mainCrcFile.delete()
                            mmkvFile.renameTo(mainMMKVFile)
                            crcFile.renameTo(mainCrcFile)
                            log(StringDecoder.decode("cop\$y d%ata&: ") + mmkvFile.absolutePath)
                            return@forEach
                        }

                        // The first spec whose name equals the file name wins.
                        val spec = storeSpec?.firstOrNull { it.name == mmkvFile.name }

                        // A spec with an empty types map falls through to the size rule below.
                        if (spec != null && spec.types.isNotEmpty()) {
                            // Keys present in both stores are taken from the data store only when the main file is smaller
                            val overrideMain = mainMMKVFile.length() < mmkvFile.length()

                            // Both temporary copies are placed in storeDir. This keeps them out of
                            // mainDir while MMKV opens them under new IDs.
                            var rename1 = index++
                            val mmkvFileToRename = File(storeDir, mmkvFile.name + rename1)
                            val crcFileToRename = File(mmkvFileToRename.absolutePath + StringDecoder.decode(".cr\$c"))

                            var rename2 = index++
                            val mainMMKVFileToRename = File(storeDir, mainMMKVFile.name + rename2)
                            val mainCrcFileToRename = File(mainMMKVFileToRename.absolutePath + StringDecoder.decode(".cr\$c"))

                            // The renames let MMKV open each copy by a unique ID inside storeDir.
                            // mmkv0 reads the main copy and mmkv1 reads the data copy.
                            try {
                                mmkvFile.renameTo(mmkvFileToRename)
                                mainMMKVFile.renameTo(mainMMKVFileToRename)
                                crcFile.renameTo(crcFileToRename)
                                mainCrcFile.renameTo(mainCrcFileToRename)

                                val mmkv0 = MMKV.mmkvWithID(mainMMKVFileToRename.name, MMKV.SINGLE_PROCESS_MODE, StringDecoder.decode(""), mainMMKVFileToRename.parent)
                                val mmkv1 = MMKV.mmkvWithID(mmkvFileToRename.name, MMKV.SINGLE_PROCESS_MODE, StringDecoder.decode(""), mmkvFileToRename.parent)

                                log(StringDecoder.decode("mai\$nKV%:") + mmkv0.allKeys()?.joinToString(StringDecoder.decode(",")) +
                                        " " + mainMMKVFileToRename.absolutePath + "(" + mainMMKVFileToRename.exists() + ")")
                                log(StringDecoder.decode("dat\$aKV%:") + mmkv1.allKeys()?.joinToString(StringDecoder.decode(",")) +
                                        " " + mmkvFileToRename.absolutePath + "(" + mmkvFileToRename.exists() + ")")

                                // Three cases per listed key. If it is in both stores, the data
                                // value is copied only when overrideMain is true. If it is only in
                                // the data store, it is always copied. Otherwise the main store is
                                // left alone. Keys missing from the spec are never copied.
                                spec.types.forEach { (key, type) ->
                                    if (mmkv0.contains(key) && mmkv1.contains(key)) {
                                        if (!overrideMain) {
                                            log(StringDecoder.decode("key\$(") + key + StringDecoder.decode(" us\$e m%ain"))
                                            return@forEach
                                        }
                                        log(StringDecoder.decode("ove\$rla%y k&v t'o m(ain): ") + key)
                                        copyValue(mmkv1, mmkv0, key, type)
                                        return@forEach
                                    }

                                    if (mmkv1.contains(key)) {
                                        log(StringDecoder.decode("add\$ kv% to& ma'in:( ") + key)
                                        copyValue(mmkv1, mmkv0, key, type)
                                        return@forEach
                                    }

                                    log(StringDecoder.decode("mai\$n e%xis&ts:' ") + key)
                                }

                                mmkv0.nw()
                                mmkv1.nw()
                                log(StringDecoder.decode("mov\$e t%o ") + mainMMKVFile)
                                // The merged main copy returns to its real name in mainDir. The
                                // data temporaries are deleted, so any data keys not in the spec
                                // are dropped.
                                mainMMKVFileToRename.renameTo(mainMMKVFile)
                                mainCrcFileToRename.renameTo(mainCrcFile)
                                mmkvFileToRename.delete()
                                crcFileToRename.delete()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                mmkvFileToRename.renameTo(mmkvFile)
                                crcFileToRename.renameTo(crcFile)
                                mainMMKVFileToRename.renameTo(mainMMKVFile)
                                mainCrcFileToRename.renameTo(mainCrcFile)
                                throw e
                            }

                            return@forEach
                        }

                        // Size rule without a usable spec. A data file of 100 bytes against a main
                        // file of 200 keeps main. Equal sizes let the data file replace main.
                        if (mmkvFile.length() < mainMMKVFile.length()) {
                            log(StringDecoder.decode("che\$ckE%xcl&ude'=") + "true")
                            return@forEach
                        }
                        mainMMKVFile.delete()
                        mainCrcFile.delete()
                        mmkvFile.renameTo(mainMMKVFile)
                        crcFile.renameTo(mainCrcFile)
                        log(StringDecoder.decode("use\$ da%ta:& ") + mmkvFile.absolutePath)
                    }
                    // Deletes the source directory with everything left in it, including skipped
                    // files.
                    storeDir.deleteRecursively()
                }
            }

            // If dataDir differed from mainDir and existed, the loop has already deleted it, so
            // its path is free for this rename.
            mainDir.renameTo(dataDir)
            log(StringDecoder.decode("dat\$a r%epa&ir 'suc(ces)s"))
            // The tag is written only after everything else, so an interrupted run starts over
            // next time.
            val tag = File(dataDir, StringDecoder.decode("mmk\$v_d%ata&_re'pai(red).ta*g"))
            if (!tag.exists()) {
                tag.mkdirs()
                tag.createNewFile()
            }
        }

        @JvmStatic
        fun copyValue(src: MMKV, dst: MMKV, key: String, type: Class<*>) {
            runCatching {
                when (type) {
                    Float::class.javaPrimitiveType -> {
                        log(StringDecoder.decode("upd\$ate% fl&oat': k(ey=") + key +
                                StringDecoder.decode(" ol\$dVa%l=") + src.getFloat(key, -1f) +
                                StringDecoder.decode(" ta\$rVa%l=") + src.getFloat(key, 0f))
                        dst.putFloat(key, src.getFloat(key, 0f))
                    }

                    Boolean::class.javaPrimitiveType -> {
                        log(StringDecoder.decode("upd\$ate% bo&ol:' ke(y=") + key +
                                StringDecoder.decode(" ol\$dVa%l=") + src.getBoolean(key, false) +
                                StringDecoder.decode(" ta\$rVa%l=") + src.getBoolean(key, false))
                        dst.putBoolean(key, src.getBoolean(key, false))
                    }

                    Int::class.javaPrimitiveType -> {
                        log(StringDecoder.decode("upd\$ate% in&t: 'key(=") + key +
                                StringDecoder.decode(" ol\$dVa%l=") + src.getInt(key, -1) +
                                StringDecoder.decode(" ta\$rVa%l=") + src.getInt(key, -1))
                        dst.putInt(key, src.getInt(key, 0))
                    }

                    // This branch writes without logging.
                    Long::class.javaPrimitiveType -> {
                        dst.putLong(key, src.getLong(key, 0L))
                    }

                    String::class.java -> {
                        log(StringDecoder.decode("upd\$ate% st&rin'g: (key)=") + key +
                                StringDecoder.decode(" ol\$dVa%l=") + src.getString(key, null) +
                                StringDecoder.decode(" ta\$rVa%l=") + src.getString(key, null))
                        dst.putString(key, src.getString(key, StringDecoder.decode("")))
                    }

                    // This matches only the Set interface class itself, so a spec using a concrete
                    // set class reaches no branch.
                    Set::class.java -> {
                        log(StringDecoder.decode("upd\$ate% st&rSe't: (key)=") + key +
                                StringDecoder.decode(" ol\$dVa%l=") + src.getStringSet(key, null) +
                                StringDecoder.decode(" ta\$rVa%l=") + src.getStringSet(key, null))
                        dst.putStringSet(key, src.getStringSet(key, setOf()))
                    }
                    ByteArray::class.java -> {
                        log(StringDecoder.decode("upd\$ate% by&tes': k(ey=") + key +
                                StringDecoder.decode(" ol\$dVa%l=") + src.getBytes(key, null) +
                                StringDecoder.decode(" ta\$rVa%l=") + src.getBytes(key, null))
                        dst.putBytes(key, src.getBytes(key, null))
                    }
                }
            }.onFailure {
                log(StringDecoder.decode("syn\$cDa%ta &err'or:( ") + it.message)
            }
        }

        @JvmStatic
        fun log(message: String) {
            Logger.info(StringDecoder.decode("Dat\$aRe%pai&r"), message)
        }
    }
}
