package app.broker;

/** The flag service interface (its proxy asks whether a flag is enabled). */
public interface FlagService {
}
