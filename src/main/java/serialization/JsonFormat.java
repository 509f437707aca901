package serialization;

/**
 * The app's JSON format settings object, as app.env.AppInitializer types json.JsonConfig.appJson.
 * Nothing in the tree shows more of it (no member is read, no setting is named), so it holds none.
 */
public final class JsonFormat {
}
