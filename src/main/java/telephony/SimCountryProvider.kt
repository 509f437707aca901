package telephony

/** The lock that reads of the SIM's country code for the device report take, one at a time. */
object SimCountryProvider
