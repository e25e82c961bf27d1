/*
 * Applet entry point for the collision model: it registers resource search paths, creates the
 * model inside the parent frame when one exists and starts the simulation, then routes reset,
 * initialize and stop calls to the model.
 */
package users.murcia.jmz.gas3D.choque_3D_2part_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class choque_3D_2partApplet extends LauncherApplet {

	static { // This static initializer is called before any instance is created.
		OSPRuntime.loadTranslatorTool = false; 
		OSPRuntime.loadVideoTool     = false; 
		OSPRuntime.loadDataTool      = false; 
		OSPRuntime.loadFourierTool   = false; 
		OSPRuntime.loadExportTool    = false;
	}

	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/murcia/jmz/gas3D/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/murcia/jmz/gas3D/");
		ResourceLoader.addSearchPath("users/murcia/jmz/gas3D/");
		// With a parent frame the view is built under the name "ventana"; otherwise no name or
		// frame is passed.
		if (getParentFrame()!=null) {
			_model = new choque_3D_2part("ventana", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = ((choque_3D_2part) _model)._getSimulation();
			_view = ((choque_3D_2part) _model)._getView();
		}
		else {
			_model = new choque_3D_2part(null, null, getCodeBase(), this, null, true);
			_simulation = ((choque_3D_2part) _model)._getSimulation();
			_view = ((choque_3D_2part) _model)._getView();
		}
		// Called only after the model, simulation and view have all been set on the applet.
		_simulation.initEmersion();
	}

	public void _reset() {
		((choque_3D_2part) _model)._reset();
	}

	public void _initialize() {
		((choque_3D_2part) _model)._initialize();
	}

	/**
	 * Stopping the applet ends the model through _onExit.
	 */
	public void stop() {
		((choque_3D_2part) _model)._onExit();
	}

} // End of class choque_3D_2partApplet
