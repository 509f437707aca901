package model

/** One resource package of the anchor resources: its name, key and download addresses. */
class ResourcePackageInfo(val name: String, val key: String, val urls: List<String>)
