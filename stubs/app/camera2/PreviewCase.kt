package app.camera2

/**
 * Stand-in for CameraX's preview use case (see [UseCaseItem]): the camera's detach step clears
 * the preview setting when one of these is detached.
 */
class PreviewCase(name: String) : UseCaseItem(name)
