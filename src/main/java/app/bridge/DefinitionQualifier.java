package app.bridge;

/** Koin's qualifier (io.insert-koin), which tells two definitions of one type apart. */
public interface DefinitionQualifier extends org.koin.core.qualifier.Qualifier {
}
