/*
 * Simulates two spheres moving in a cube and colliding elastically, and supplies the model side of
 * an EJS simulation. The constructor builds a choque_3D_2partSimulation, which creates the view
 * and resets the model; the library then calls _resetModel, _initializeModel and, on each step,
 * _stepModel, which runs _evolution1. All state is held in public fields: the cube bounds, masses,
 * radii, positions, velocities, time and the total kinetic energy in energia. The _method_for_*
 * callbacks compute arrow sizes and slider limits for the view, and play, pause, reset or step the
 * run for its buttons.
 */
package users.murcia.jmz.gas3D.choque_3D_2part_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class choque_3D_2part extends Model{

	public choque_3D_2partSimulation _simulation = null;
	public choque_3D_2partView _view = null;
	public choque_3D_2part _model = this;

	/**
	 * Groups help pages by class name, creating the set the first time a class is seen; a locale
	 * string that LocaleItem cannot resolve adds nothing.
	 */
	static public void _addHtmlPageInfo(String sClassName, String sLocale, String sRelativePath, String sTitle) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(sClassName);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(sClassName, set);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(sLocale);
		if (locale!=null)
			set.add(new HtmlPageInfo(locale, sRelativePath, sTitle));
	}
	/**
	 * Returns the page whose locale equals the one asked for; otherwise the default-locale page
	 * found during the scan, or null when the class has no pages or none is marked default.
	 */
	static public HtmlPageInfo _getHtmlPageClassInfo(String sClassName, LocaleItem locale) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(sClassName);
		if (set==null) return null;
		HtmlPageInfo defaultPage = null;
		for (HtmlPageInfo info:set) {
			if (info.getLocaleItem().isDefaultItem()) defaultPage = info;
			if (info.getLocaleItem().equals(locale)) return info;
		}
		return defaultPage;
	}
	public HtmlPageInfo _getHtmlPageInfo(String sClassName, LocaleItem locale) {
		return _getHtmlPageClassInfo(sClassName, locale);
	}

	public static String _getEjsModel() {
		return "/users/murcia/jmz/gas3D/choque_3D_2part.ejs";
	}
	public static String _getModelDirectory() {
		return "users/murcia/jmz/gas3D/";
	}
	public static Dimension _getEjsAppletDimension() { 
		return new Dimension(500,583);
	}
	static public Set<String> _getEjsResources () {
		Set<String> set = new HashSet<String>();
		return set;
	}

	/**
	 * Reads launch options, sets the look and feel only when "-_lookAndFeel" is given, and
	 * registers the model directory as a resource search path; as written it returns true in every
	 * case.
	 */
	public static boolean _common_initialization(String[] args) {
		//-- Preferences.  
		String laf = null;
		boolean decorateFrames = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				// The option takes the next argument as its value, so the index is advanced past
				// it.
				if (args[i].equals("-_lookAndFeel")) 
					laf = args[++i];
				else if (args[i].equals("-_decorateWindows"))    
					decorateFrames = true;
				else if (args[i].equals("-_doNotDecorateWindows")) 
					decorateFrames = false;
		} }
		if (laf!=null) 
			OSPRuntime.setLookAndFeel(decorateFrames, laf);

		//-- Resources
		ResourceLoader.addSearchPath("users/murcia/jmz/gas3D/");
		boolean configured = false;
		try {
			if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/"); configured = true; }
		} catch (Exception any) { configured = false; }
		// A missing or non-numeric "screen" property makes parseInt throw, and the default screen
		// is then left as it was.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception any ) { }
		if(!configured) { 
				Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/");
		}
		return true;
	} // _common_initialization

	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new choque_3D_2part(args);
	}

	/**
	 * Builds the model without a standalone frame of its own and returns the "ventana" element, so
	 * a host window can embed the main panel.
	 */
	public static JComponent getModelPane(String[] args, JFrame jf) {
		if (!_common_initialization(args)) { return null; }
		choque_3D_2part model = new choque_3D_2part("ventana", jf, null, null, args, true);
		return (JComponent) model._getView().getComponent("ventana"); // return main panel
	}

	public choque_3D_2part() { this(null, null, null, null, null, false); }
	public choque_3D_2part(String[] args) { this(null, null, null, null, args, true); }
	public choque_3D_2part(String customTitle, Frame customFrame, URL codeBase, LauncherApplet launcherApplet, String[] args, boolean autoplayFirst) {
		__theArguments = args;
		__theApplet = launcherApplet;
		//-- Decimal separator
		NumberFormat numberFormat = NumberFormat.getInstance();
		// The '.' separator is set on a copy of the format's symbols, which is then given back to the format.
		if (numberFormat instanceof DecimalFormat) {
		DecimalFormatSymbols symbols = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat)numberFormat).setDecimalFormatSymbols(symbols);
		}
		// The simulation constructor creates the view and assigns it to _view, so the view is read
		// only after that, and arguments are processed last, once both exist.
		_simulation = new choque_3D_2partSimulation(this, customTitle, customFrame, codeBase, autoplayFirst);
		_view = (choque_3D_2partView) _simulation.getView(); 
		_simulation.processArguments(args);
	}
	
	public Set<String> _getClassEjsResources () {
		return choque_3D_2part._getEjsResources();
	}
	
	public String _getClassEjsModel() {
		return choque_3D_2part._getEjsModel();
	}

	public String _getClassModelDirectory() {
		return choque_3D_2part._getModelDirectory();
	}

	public View _getView() {
		return _view; 
	}
	
	public Simulation _getSimulation() {
		return _simulation; 
	}
	
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}
	
	/**
	 * Restores every variable to the same values as the field initializers below and re-enables
	 * both pages. The order matters because later values derive from earlier ones: xmin from xmax,
	 * R1 from diametro1, which comes from m1. With xmax = 10, m1 = 5 gives R1 = 2.5 and y1 = -5.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		{
			xmax = 10.0;
			xmin = -xmax;
			ymax = xmax;
			ymin = -ymax;
			zmax = xmax;
			zmin = -zmax;
			escala = 0.5;
			ver_v = true;
			m1 = xmax/2;
			diametro1 = m1;
			R1 = diametro1/2;
			x1 = 0;
			y1 = ymin/2;
			z1 = 0;
			vmax = 10.0;
			vx1 = 0;
			vy1 = vmax;
			vz1 = 0;
			m2 = xmax/2;
			diametro2 = m2;
			R2 = diametro2/2;
			x2 = 0;
			y2 = ymax/2;
			z2 = 0;
			vx2 = 0;
			vy2 = -vmax;
			vz2 = 0;
			dt = 0.01;
			t = 0;
			energia = 0.0;
		}
	}

	public void _initializeSolvers() {	
	}
	
	/**
	 * Computes the starting energy only when the initialization page is enabled; the solvers hook
	 * is empty.
	 */
	public void _initializeModel() {
		if (_isEnabled_initialization1) {
			_initialization1();
		}
		_initializeSolvers();
	}

	public void _resetSolvers() {
		_external.resetIC();
	}
	
	public void _stepModel() {
		if (_isEnabled_evolution1) {
			_evolution1();
		}
	}

	public void _updateModel() {
	}
	
	public void _freeMemory() {
		System.gc();
	}

	public String _externalInitCommand (String command) {
			return null;
	}
	
	public void _externalSetValues(boolean writing, ExternalApp program) {
	}

	public void _externalGetValues(boolean reading, ExternalApp program) {
	}

	private ExternalAppsHandler _external = new ExternalAppsHandler (this);
	/**
	 * These initializers hold the same values that _resetModel assigns, so a new instance and a
	 * reset one start alike.
	 */
	public double xmax = 10.0;
	public double xmin = -xmax;
	public double ymax = xmax;
	public double ymin = -ymax;
	public double zmax = xmax;
	public double zmin = -zmax;
	public double escala = 0.5;
	public boolean ver_v = true;
	public double m1 = xmax/2;
	public double diametro1 = m1;
	public double R1 = diametro1/2;
	public double x1 = 0;
	public double y1 = ymin/2;
	public double z1 = 0;
	public double vmax = 10.0;
	public double vx1 = 0;
	public double vy1 = vmax;
	public double vz1 = 0;
	/**
	 * Scratch components for a collision: L is the part of a velocity along the line of centres, N
	 * the part across it.
	 */
	public double vxL1, vyL1, vzL1, vxN1, vyN1, vzN1;
	public double m2 = xmax/2;
	public double diametro2 = m2;
	public double R2 = diametro2/2;
	public double x2 = 0;
	public double y2 = ymax/2;
	public double z2 = 0;
	public double vx2 = 0;
	public double vy2 = -vmax;
	public double vz2 = 0;
	public double vxL2, vyL2, vzL2, vxN2, vyN2, vzN2;
	public double dt = 0.01;
	public double t = 0;
	/**
	 * Unit vector from sphere 1 to sphere 2, set only when the spheres overlap.
	 */
	public double ux, uy, uz;
	public double energia = 0.0;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;

	/**
	 * Matches the page title exactly; an unknown name changes nothing and only prints a warning.
	 */
	public void _setPageEnabled(String page, boolean value) {
		boolean found = false;
		if ("P\u00e1gina Inicio".equals(page)) { found = true; _isEnabled_initialization1 = value; }
		if ("P\u00e1gina Evoluci\u00f3n".equals(page)) { found = true; _isEnabled_evolution1 = value; }
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+page);
	}

	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

	static {
		__translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
	}

	public void _initialization1() {
		// Total kinetic energy; with the default masses 5 and speeds 10 this is 0.5*(5*100 +
		// 5*100) = 500.
		energia = (1.0/2.0)*(m1*(vx1*vx1+vy1*vy1+vz1*vz1) + m2*(vx2*vx2+vy2*vy2+vz2*vz2));
	} // End of _initialization1() method

	/**
	 * Advances time and both positions by one explicit Euler step of dt, bounces each sphere off
	 * the cube walls, then resolves any overlap between the spheres as an elastic collision before
	 * recomputing the energy.
	 */
	public void _evolution1() {
		t+=dt;
		x1+=vx1*dt;
		y1+=vy1*dt;
		z1+=vz1*dt;
		x2+=vx2*dt;
		y2+=vy2*dt;
		z2+=vz2*dt;
		// If a centre passes a wall less its radius, the move on that axis is undone and the
		// component reversed; with xmax = 10 and R1 = 2.5, x1 must stay within [-7.5, 7.5].
		if(x1<xmin+R1 || x1>xmax-R1) {
			x1-=vx1*dt;
			vx1=-vx1;
		}
		if(y1<ymin+R1 || y1>ymax-R1) {
			y1-=vy1*dt;
			vy1=-vy1;
		}
		if(z1<zmin+R1 || z1>zmax-R1) {
			z1-=vz1*dt;
			vz1=-vz1;
		}
		if(x2<xmin+R2 || x2>xmax-R2) {
			x2-=vx2*dt;
			vx2=-vx2;
		}
		if(y2<ymin+R2 || y2>ymax-R2) {
			y2-=vy2*dt;
			vy2=-vy2;
		}
		if(z2<zmin+R2 || z2>zmax-R2) {
			z2-=vz2*dt;
			vz2=-vz2;
		}
		double r=Math.sqrt(Math.pow((x1-x2), 2)+Math.pow((y1-y2), 2)+Math.pow((z1-z2), 2));
		// The spheres overlap when the distance between centres is below the sum of radii; with
		// the defaults this is 5.
		if(r<R1+R2) {
			//vector unitario en la dirección normal
			ux=(x2-x1)/r;
			uy=(y2-y1)/r;
			uz=(z2-z1)/r;
			//vector velocidad en la dirección normal
			vxL1=(vx1*ux+vy1*uy+vz1*uz)*ux;
			vyL1=(vx1*ux+vy1*uy+vz1*uz)*uy;
			vzL1=(vx1*ux+vy1*uy+vz1*uz)*uz;
			vxL2=(vx2*ux+vy2*uy+vz2*uz)*ux;
			vyL2=(vx2*ux+vy2*uy+vz2*uz)*uy;
			vzL2=(vx2*ux+vy2*uy+vz2*uz)*uz;
			//vector velocidad en dirección perpendicular a la normal
			vxN1=vx1-vxL1;
			vyN1=vy1-vyL1;
			vzN1=vz1-vzL1;
			vxN2=vx2-vxL2;
			vyN2=vy2-vyL2;
			vzN2=vz2-vzL2;
			//Colisión elástica
			double vxL1Old=vxL1;
			// One-dimensional elastic formula applied to each normal component. With equal masses
			// the components swap: m1 = m2 = 5, vyL1 = 10, vyL2 = -10 gives vyL1 = (0*10 +
			// 10*(-10))/10 = -10 and vyL2 = 10.
			vxL1=((m1-m2)*vxL1+2*m2*vxL2)/(m1+m2);
			vxL2=((m2-m1)*vxL2+2*m1*vxL1Old)/(m1+m2);
			double vyL1Old=vyL1;
			vyL1=((m1-m2)*vyL1+2*m2*vyL2)/(m1+m2);
			vyL2=((m2-m1)*vyL2+2*m1*vyL1Old)/(m1+m2);
			double vzL1Old=vzL1;
			vzL1=((m1-m2)*vzL1+2*m2*vzL2)/(m1+m2);
			vzL2=((m2-m1)*vzL2+2*m1*vzL1Old)/(m1+m2);
			//suma de las componentes
			vx1=vxN1+vxL1;
			vy1=vyN1+vyL1;
			vz1=vzN1+vzL1;
			vx2=vxN2+vxL2;
			vy2=vyN2+vyL2;
			vz2=vzN2+vzL2;
			//Nueva posición
			x1+=vx1*dt;
			y1+=vy1*dt;
			z1+=vz1*dt;
			x2+=vx2*dt;
			y2+=vy2*dt;
			z2+=vz2*dt;
		}
		energia = (1.0/2.0)*(m1*(vx1*vx1+vy1*vy1+vz1*vz1) + m2*(vx2*vx2+vy2*vy2+vz2*vz2));
	} // End of _evolution1() method

	/**
	 * Ties the diameter of sphere 1 to its mass and refreshes the energy; the m1 slider calls this
	 * while it is dragged.
	 */
	public void página_Propia_masa1() {
		diametro1 = m1;
		R1 = diametro1/2;
		energia = (1.0/2.0)*(m1*(vx1*vx1+vy1*vy1+vz1*vz1) + m2*(vx2*vx2+vy2*vy2+vz2*vz2));
	}

	public void _method_for_botonDosEstados_actionOn() {
		_play();
	}

	public void _method_for_botonDosEstados_actionOff() {
		_pause();
	}

	public void _method_for_btn_inicia_action() {
		_reset();
	}

	public void _method_for_btn_paso_action() {
		_step();
	}

	/**
	 * Arrow components are velocity scaled by escala: vy1 = 10 with escala 0.5 draws an arrow of
	 * length 5.
	 */
	public double _method_for_flecha3D_v1_sizeX() {
		return vx1*escala;
	}

	public double _method_for_flecha3D_v1_sizeY() {
		return vy1*escala;
	}

	public double _method_for_flecha3D_v1_sizeZ() {
		return vz1*escala;
	}

	public double _method_for_flecha3D_v2_sizeX() {
		return vx2*escala;
	}

	public double _method_for_flecha3D_v2_sizeY() {
		return vy2*escala;
	}

	public double _method_for_flecha3D_v2_sizeZ() {
		return vz2*escala;
	}

	/**
	 * The z1 slider stays within the range where sphere 1 fits between the floor and the ceiling.
	 */
	public double _method_for_deslizador_z1_minimum() {
		return zmin+R1;
	}

	public double _method_for_deslizador_z1_maximum() {
		return zmax-R1;
	}

	public boolean _method_for_deslizador_z1_enabled() {
		return _isPaused();
	}

	/**
	 * With xmax = 10 the m1 slider runs from 2 to about 8.33, so the radius is at most about 4.17
	 * and the sphere still fits in the cube.
	 */
	public double _method_for_deslizador_m1_minimum() {
		return xmax/5;
	}

	public double _method_for_deslizador_m1_maximum() {
		return xmax/1.2;
	}

	public boolean _method_for_deslizador_m1_enabled() {
		return _isPaused();
	}

	public void _method_for_deslizador_m1_dragaction() {
		página_Propia_masa1();
	}

	public double _method_for_deslizador_vy1_maximum() {
		return vmax*2.0;
	}

	public boolean _method_for_deslizador_vy1_enabled() {
		return _isPaused();
	}

} // End of choque_3D_2part class
