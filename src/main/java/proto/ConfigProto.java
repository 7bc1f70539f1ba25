package proto;

/** Field numbers of Tink's RegistryConfig proto. */
public final class ConfigProto {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;
    public static final int ENTRY_FIELD_NUMBER = 2;

    private ConfigProto() {
    }
}
