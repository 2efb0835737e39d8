// Stand-in for the mod launcher: a class loader applying the mixins, with its Mixin service.
package net.minecraftforge.launcher;

import java.io.InputStream;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/**
 * Loads classes under the two named package prefixes by reading their bytes from the system class
 * path, running them through the Mixin transformer and defining them; other names go to the parent
 * loader. The first such load boots Mixin, whose nested service receives the transformer and phase
 * switch into the static fields.
 */
public class TransformingClassLoader extends ClassLoader {
	static IMixinTransformer transformer;
	static IConsumer<Phase> gotoPhase;

	public TransformingClassLoader(ClassLoader parent) { super(parent); }

	static byte[] bytes(String name) throws ClassNotFoundException {
		try {
			return getSystemResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
		} catch (Exception e) {
			throw new ClassNotFoundException(name);
		}
	}

	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("moe.lantenex.")) return super.loadClass(name, resolve);
		Class<?> c = findLoadedClass(name);
		if (c != null) return c;
		if (transformer == null) {
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			Mixins.addConfiguration("ytongame_hostingmenu.mixins.json");
			gotoPhase.accept(Phase.DEFAULT);
		}
		byte[] b = transformer.transformClassBytes(name, name, bytes(name));
		return defineClass(name, b, 0, b.length);
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		final Map<IPropertyKey, Object> properties = new HashMap<>();
		public void offer(IMixinInternal i) { if (i instanceof IMixinTransformerFactory f) transformer = f.createTransformer(); }
		public void wire(Phase p, IConsumer<Phase> c) { gotoPhase = c; }
		public String getName() { return "stand-in"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String n) { return getSystemResourceAsStream(n); }
		public ClassNode getClassNode(String n) throws ClassNotFoundException { return getClassNode(n, true, 0); }
		public ClassNode getClassNode(String n, boolean t) throws ClassNotFoundException { return getClassNode(n, t, 0); }
		public ClassNode getClassNode(String n, boolean t, int flags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(bytes(n)).accept(node, flags);
			return node;
		}
		public IPropertyKey resolveKey(String n) { return new IPropertyKey() {}; }
		public <T> T getProperty(IPropertyKey k) { return getProperty(k, null); }
		public void setProperty(IPropertyKey k, Object v) { properties.put(k, v); }
		public <T> T getProperty(IPropertyKey k, T d) { return (T) properties.getOrDefault(k, d); }
		public String getPropertyString(IPropertyKey k, String d) { return getProperty(k, d); }
	}
}
