/*
 * Checks the packaged jar. It must hold the mod's main class and its English lang file, keep every
 * class under the mod's package, and name the mod's id in its mods.toml.
 */
package lol.eyae.colorfulbottles;

import static org.junit.jupiter.api.Assertions.*;

import java.util.jar.JarFile;
import org.junit.jupiter.api.Test;

// Runs after `mvn package`, on the mod jar that it left in target/.
class ModJarIT {
    @Test
    void theModJarHoldsTheModsClassesAndResourcesOnly() throws Exception {
        // The path is relative to the working directory, so changing the project version means
        // changing this name.
        try (JarFile jar = new JarFile("target/colorfulbottles-1.0.0.jar")) {
            assertNotNull(jar.getEntry("lol/eyae/colorfulbottles/ColorfulBottles.class"));
            assertNotNull(jar.getEntry("assets/colorfulbottles/lang/en_us.json"));
            jar.stream().filter(entry -> entry.getName().endsWith(".class"))
                    .forEach(entry -> assertTrue(entry.getName().startsWith("lol/eyae/colorfulbottles/"), entry.getName()));
            String toml = new String(jar.getInputStream(jar.getEntry("META-INF/neoforge.mods.toml")).readAllBytes());
            assertTrue(toml.contains("modId=\"colorfulbottles\""));
        }
    }
}
