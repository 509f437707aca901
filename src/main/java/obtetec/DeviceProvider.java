package obtetec;

/**
 * Entry point to the component's ObteTec binding.
 */
public interface DeviceProvider {
    ObteTec getObteTec();
}
