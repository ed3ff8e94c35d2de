// Stand-in for Forge's ASMDataTable: the classes found with each annotation.
package net.minecraftforge.fml.common.discovery;

import java.util.HashSet;
import java.util.Set;

import io.github.classgraph.ScanResult;

public class ASMDataTable {
	private final ScanResult scan;

	public ASMDataTable(ScanResult scan) {
		this.scan = scan;
	}

	public Set<ASMData> getAll(String annotationName) {
		Set<ASMData> all = new HashSet<>();
		// Lists only annotated classes; Forge also lists annotated fields and methods.
		for (String className : scan.getClassesWithAnnotation(annotationName).getNames())
			all.add(new ASMData(className));
		return all;
	}

	public static class ASMData {
		private final String className;

		ASMData(String className) {
			this.className = className;
		}

		public String getClassName() {
			return className;
		}
	}
}
