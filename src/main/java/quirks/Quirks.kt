package quirks

import androidx.camera.core.impl.Quirk

/** CameraX's set of camera quirks, built from a list of quirks of any one kind (the legacy-hardware check's). */
class Quirks(quirks: List<Quirk>) : androidx.camera.core.impl.Quirks(ArrayList<Quirk>(quirks))
