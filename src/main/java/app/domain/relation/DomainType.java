package app.domain.relation;

/**
 * Which kind of replacement links an original domain to its target in DomainRelationCache: one
 * chosen by the dynamic-domain service, or a backup (AlraRo) domain rule.
 */
public enum DomainType {
    DynamicDomain,
    AlraRo
}
