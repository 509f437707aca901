package app.maps

/** Makes the map that a holder keeps its entries in (app.util.AppUtils hands out a HashMap). */
interface MapFactory {
    fun newMap(): HashMap<Any?, Any?>
}
